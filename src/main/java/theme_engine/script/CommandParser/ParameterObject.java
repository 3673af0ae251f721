package theme_engine.script.CommandParser;

/**
 * A script value: a number, a flag, a text, an object, a number array, or a ref (the handle of an
 * object kept by the host, in mSValue).
 */
public class ParameterObject implements Cloneable {
    public static final int TYPE_FLOAT = 0;
    public static final int TYPE_BOOLEAN = 1;
    public static final int TYPE_STRING = 2;
    public static final int TYPE_OBJECT = 3;
    public static final int TYPE_FLOAT_ARRAY = 4;
    public static final int TYPE_REF = 5;

    public int mType;
    public float mFValue;
    public boolean mBValue;
    public String mSValue;
    public Object mOValue;
    public float[] mFAValue;

    public ParameterObject(float value) {
        mType = TYPE_FLOAT;
        mFValue = value;
    }

    public ParameterObject(boolean value) {
        mType = TYPE_BOOLEAN;
        mBValue = value;
    }

    public ParameterObject(String value) {
        mType = TYPE_STRING;
        mSValue = value;
    }

    /**
     * Whole numbers are kept as numbers, so scripts read them as a float array too.
     */
    public ParameterObject(int[] values) {
        mType = TYPE_FLOAT_ARRAY;
        mFAValue = new float[values.length];
        for (int i = 0; i < values.length; i++) {
            mFAValue[i] = values[i];
        }
    }

    public ParameterObject(float[] values) {
        mType = TYPE_FLOAT_ARRAY;
        mFAValue = values;
    }

    /**
     * A value written in a theme file: type float, int, boolean, ref or string (any other type).
     */
    public ParameterObject(String type, String value) {
        if ("float".equals(type) || "int".equals(type)) {
            mType = TYPE_FLOAT;
            mFValue = Float.parseFloat(value);
        } else if ("boolean".equals(type)) {
            mType = TYPE_BOOLEAN;
            mBValue = Boolean.parseBoolean(value);
        } else {
            mType = "ref".equals(type) ? TYPE_REF : TYPE_STRING;
            mSValue = value;
        }
    }

    public ParameterObject(int type, Object value) {
        mType = type;
        mOValue = value;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        switch (mType) {
            case TYPE_FLOAT:
                return String.valueOf(mFValue);
            case TYPE_BOOLEAN:
                return String.valueOf(mBValue);
            case TYPE_OBJECT:
                return String.valueOf(mOValue);
            case TYPE_FLOAT_ARRAY:
                return java.util.Arrays.toString(mFAValue);
            default:
                return mSValue;
        }
    }
}
