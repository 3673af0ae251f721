package theme_engine;

import java.util.Calendar;

import com.cmcm.gl.engine.c3dengine.utils.CoordinateConverter;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunction;

/**
 * Script-callable helpers for time values and array reads. invoke dispatches by name to four of
 * them and wraps each result in a ParameterObject. Any other name gives null, so the remaining
 * static getters are not reachable through invoke.
 */
public class ThemeCommonUtils implements ScriptFunction {
    public static String getHour() {
        // Each call reads a fresh Calendar in the default zone. The number is not zero-padded, so
        // 9 o'clock gives "9".
        return "" + Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }
    
    public static String getMonth() {
        // Calendar.MONTH counts from zero, so January gives "0".
        return "" + Calendar.getInstance().get(Calendar.MONTH);
    }
    
    public static String getTimeString() {
        Calendar instance = Calendar.getInstance();
        // The format is hour:minute, then a space, then seconds, with no padding; 09:05:07 gives
        // "9:5 7".
        return "" + instance.get(Calendar.HOUR_OF_DAY) + ":" + instance.get(Calendar.MINUTE) + " " + instance.get(Calendar.SECOND);
    }
    
    public static String getDay() {
        return "" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
    
    public static float getFloatFromArray(float[] fArr, int i) {
        // An out-of-range index gives 0 instead of throwing.
        if (i < 0 || i >= fArr.length) {
            return 0.0f;
        }
        return fArr[i];
    }

    public static String getYear() {
        return "" + Calendar.getInstance().get(Calendar.YEAR);
    }

    public static String getMinute() {
        return "" + Calendar.getInstance().get(Calendar.MINUTE);
    }

    public static String getSecond() {
        return "" + Calendar.getInstance().get(Calendar.SECOND);
    }



    public static int[] getTimeArray() {
        int[] timeArray;
        int index = 0;
        Calendar instance = Calendar.getInstance();
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int hourTen = hour / 10;
        int hourSingle = hour - hourTen * 10;
        // The hour tens digit is included only when it is nonzero, so the array has 6 entries for
        // hours 10 to 23 and 5 otherwise. Minutes and seconds always add two digits each; 09:05:37
        // gives [9,0,5,3,7] and 14:05:37 gives [1,4,0,5,3,7].
        if (hourTen > 0) {
            timeArray = new int[6];
            timeArray[0] = hourTen;
            index = 0 + 1;
        } else {
            timeArray = new int[5];
        }
        timeArray[index] = hourSingle;
        index++;
        int min = instance.get(Calendar.MINUTE);
        int minTen = min / 10;
        timeArray[index] = minTen;
        index++;
        timeArray[index] = min - minTen * 10;
        index++;
        int sec = instance.get(Calendar.SECOND);
        int secTen = sec / 10;
        timeArray[index] = secTen;
        index++;
        timeArray[index] = sec - secTen * 10;
        return timeArray;
    }

    private static final String FUNC_GET_FLOAT_FROM_ARRAY = "getFloatFromArray";
    private static final String FUNC_CONVERT_COORDS = "conversionCoordinatesSG";
    private static final String FUNC_GET_TIME_STRING = "getTimeString";
    private static final String FUNC_GET_TIME_ARRAY = "getTimeArray";

    @Override
    public ParameterObject invoke(String funcName, ParameterObject... params) {
        if(FUNC_GET_FLOAT_FROM_ARRAY.equals(funcName)) {
            // The index arrives as a float and is truncated by the int cast, so 2.9 reads element
            // 2.
            return new ParameterObject(getFloatFromArray(params[0].mFAValue, (int) params[1].mFValue));
        } else if(FUNC_CONVERT_COORDS.equals(funcName)) {
            return new ParameterObject(CoordinateConverter.convertCoordinates(params[0].mFValue, params[1].mFValue));
        } else if(FUNC_GET_TIME_STRING.equals(funcName)) {
            return new ParameterObject(getTimeString());
        } else if(FUNC_GET_TIME_ARRAY.equals(funcName)) {
            return new ParameterObject(getTimeArray());
        }
        return null;
    }
}
