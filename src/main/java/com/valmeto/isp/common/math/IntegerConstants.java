/*
 * Boxed Integer constants made with new Integer, so each is a separate object from the
 * Integer.valueOf cache; compare them with equals, not ==.
 */
package com.valmeto.isp.common.math;

/**
 * Common Integer constants.
 *
 */
public final class IntegerConstants {

    /** Frequently used Integer values */
    public static final Integer TWO = new Integer(2);
    public static final Integer ONE = new Integer(1);
    public static final Integer ZERO = new Integer(0);
    public static final Integer NEG_ONE = new Integer(-1);
    public static final Integer NEG_TWO = new Integer(-2);
    public static final Integer MIN_VALUE = new Integer(Integer.MIN_VALUE);


}
