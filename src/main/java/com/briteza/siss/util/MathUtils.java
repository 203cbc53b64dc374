package com.briteza.siss.util;

import java.math.BigDecimal;

/**
 * Number formatting for prices and areas.
 */
public class MathUtils {

    /** The number rounded to two decimals, without trailing zeros: 95.50 gives "95.5", 100.0 "100"; null gives "". */
    public static String formatNumber(Double number) {
        if (number == null) {
            return "";
        }
        // valueOf uses the double's shortest decimal form, so 2.675 rounds to 2.68.
        BigDecimal rounded = BigDecimal.valueOf(number).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
        // toPlainString avoids "1E+2", which stripTrailingZeros gives for 100.00.
        return rounded.toPlainString();
    }
}
