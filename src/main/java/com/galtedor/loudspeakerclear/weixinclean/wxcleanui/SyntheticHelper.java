/*
 * Declares an empty public class with no members of its own.
 */
package com.galtedor.loudspeakerclear.weixinclean.wxcleanui;

public class SyntheticHelper{
}
