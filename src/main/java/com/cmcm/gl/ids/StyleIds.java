/*
 * Holds 63 int constants, each named style plus the decimal digits of its value, so the name shows
 * the exact number a caller receives. As static final fields with literal initialisers they are
 * compile-time constants. Their values are copied into referring classes at compile time and may
 * be used as switch case labels. The naming rule, together with Java's ban on duplicate field
 * names, guarantees that every value in the class is distinct.
 */
package com.cmcm.gl.ids;

/**
 * Final with no methods, so there is no behaviour to call in order; only the constants matter.
 */
public final class StyleIds {
	/**
	 * Declaration order is unrelated to numeric order; a constant can be added or moved without
	 * changing any other value.
	 */
	public static final int style17104979 = 17104979;
	public static final int style17104907 = 17104907;
	public static final int style17105031 = 17105031;
	public static final int style17105035 = 17105035;
	public static final int style17104898 = 17104898;
	public static final int style17104972 = 17104972;
	public static final int style17105019 = 17105019;
	public static final int style17104981 = 17104981;
	public static final int style17105021 = 17105021;
	public static final int style17104947 = 17104947;
	public static final int style17104900 = 17104900;
	public static final int style17104922 = 17104922;
	public static final int style17104932 = 17104932;
	public static final int style17105020 = 17105020;
	public static final int style17104912 = 17104912;
	public static final int style17105036 = 17105036;
	public static final int style17104966 = 17104966;
	public static final int style17104969 = 17104969;
	public static final int style17104905 = 17104905;
	public static final int style17104983 = 17104983;
	public static final int style17104908 = 17104908;
	public static final int style17104976 = 17104976;
	public static final int style17104978 = 17104978;
	public static final int style17104915 = 17104915;
	public static final int style17105032 = 17105032;
	public static final int style17104974 = 17104974;
	public static final int style17105037 = 17105037;
	/**
	 * Largest value, 69 above the next highest, style17105052, and 225 above the smallest,
	 * style17104896, making it the clear outlier of the set.
	 */
	public static final int style17105121 = 17105121;
	public static final int style17104970 = 17104970;
	public static final int style17104914 = 17104914;
	public static final int style17104909 = 17104909;
	public static final int style17104973 = 17104973;
	public static final int style17105046 = 17105046;
	public static final int style17104971 = 17104971;
	public static final int style17104977 = 17104977;
	public static final int style17104985 = 17104985;
	public static final int style17104982 = 17104982;
	public static final int style17104911 = 17104911;
	public static final int style17104901 = 17104901;
	public static final int style17105006 = 17105006;
	public static final int style17104902 = 17104902;
	public static final int style17104984 = 17104984;
	/**
	 * Smallest value here; all other style constants exceed it, reaching up to style17105121.
	 */
	public static final int style17104896 = 17104896;
	public static final int style17105048 = 17105048;
	public static final int style17104897 = 17104897;
	public static final int style17105034 = 17105034;
	public static final int style17105050 = 17105050;
	public static final int style17105018 = 17105018;
	public static final int style17105033 = 17105033;
	public static final int style17105038 = 17105038;
	public static final int style17104906 = 17104906;
	public static final int style17104967 = 17104967;
	public static final int style17104986 = 17104986;
	public static final int style17105049 = 17105049;
	public static final int style17104899 = 17104899;
	public static final int style17104913 = 17104913;
	public static final int style17104946 = 17104946;
	public static final int style17104980 = 17104980;
	public static final int style17105051 = 17105051;
	public static final int style17104916 = 17104916;
	public static final int style17104931 = 17104931;
	public static final int style17105052 = 17105052;
	public static final int style17104910 = 17104910;
}
