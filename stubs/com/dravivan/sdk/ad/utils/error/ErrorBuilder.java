// Stand-in for the Dravivan ads SDK core (vendor AAR), not served here: only the members AmanVPN calls.
package com.dravivan.sdk.ad.utils.error;

public class ErrorBuilder {
    private ErrorBuilder() {
    }

    public static Error build(int code) {
        switch (code) {
            case 306:
                return new Error(code, "ad page script failed to load");
            case 307:
                return new Error(code, "ad failed to show");
            case 309:
                return new Error(code, "ad display timed out");
            default:
                return new Error(code, "ad error " + code);
        }
    }
}
