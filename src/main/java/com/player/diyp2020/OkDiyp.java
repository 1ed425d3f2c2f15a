/*
 * Joins class and method with a dot: BenchMark and setBenchMark give BenchMark.setBenchMark.
 */
package com.player.diyp2020;

public class OkDiyp {
    /**
     * The name of a method of the special plugin, as its invoke takes it.
     */
    public static String genSpecialMethod(String clazz, String method) {
        return clazz + "." + method;
    }
}
