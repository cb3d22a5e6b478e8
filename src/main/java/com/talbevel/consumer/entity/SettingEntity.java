package com.talbevel.consumer.entity;

/**
 * One row of the settings list: its name (also the click key) and a second, optional text.
 */
public class SettingEntity {
    private String name;
    private String second;

    public SettingEntity(String name, String second) {
        this.name = name;
        this.second = second;
    }

    public String getName() {
        return name;
    }

    public String getSecond() {
        return second;
    }
}
