package com.talbevel.consumer.entity;

/**
 * A remembered login (user name and plain password) kept as a Gson list under "pass". Two
 * entries are equal when both values match, so a list restored by Gson can be searched.
 */
public class PassEntity {
    private String userName;
    private String passWord;

    public PassEntity(String userName, String passWord) {
        this.userName = userName;
        this.passWord = passWord;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassWowrd() {
        return passWord;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PassEntity)) {
            return false;
        }
        PassEntity that = (PassEntity) o;
        return (userName == null ? that.userName == null : userName.equals(that.userName))
                && (passWord == null ? that.passWord == null : passWord.equals(that.passWord));
    }

    @Override
    public int hashCode() {
        int result = userName == null ? 0 : userName.hashCode();
        return 31 * result + (passWord == null ? 0 : passWord.hashCode());
    }
}
