package com.talbevel.consumer.apliy;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The result string the Alipay SDK hands back, "resultStatus={9000};result={...};memo={...}",
 * split into its three parts. A part that is missing reads as null; a null or malformed string
 * gives all three null.
 */
public class PayResult {

    /**
     * One "key={value}" part. A value ends at the "}" that is followed by the next "key={" or by
     * the end, so braces and ';' inside result do not cut it short.
     */
    private static final Pattern PART = Pattern.compile("(\\w+)=\\{(.*?)\\}(?=;\\w+=\\{|;?$)", Pattern.DOTALL);

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        Matcher matcher = PART.matcher(rawResult);
        while (matcher.find()) {
            switch (matcher.group(1)) {
                case "resultStatus":
                    resultStatus = matcher.group(2);
                    break;
                case "result":
                    result = matcher.group(2);
                    break;
                case "memo":
                    memo = matcher.group(2);
                    break;
            }
        }
    }

    /**
     * "9000" paid, "8000" still being confirmed; anything else failed.
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
