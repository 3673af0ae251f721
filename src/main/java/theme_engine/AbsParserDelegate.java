/*
 * Base for parsers that share a single script engine. Construction stores the engine and at once
 * places helper objects into the engine's parameters under fixed script-visible names, so scripts
 * parsed later can refer to Math, Calculate, ThemeCommonUtils, SensorConverter, Product, TimeDate
 * and Settings.
 */
package theme_engine;

import com.theme.engine.core.MathFunctions;
import com.renribex.u1d35u1427.u1d35u1427.animation.CalculateFunctions;
import com.renribex.u1d35u1427.u1d35u1427.animation.ParameterStore;
import com.renribex.u1d35u1427.u1d35u1427.animation.ProductFunctions;
import com.renribex.u1d35u1427.u1d35u1427.animation.SensorConverter;
import com.renribex.u1d35u1427.u1d35u1427.animation.TimeDateFunctions;

import theme_engine.model.ModelBase;
import theme_engine.script.ScriptEngine;

public abstract class AbsParserDelegate extends ModelBase{

    private static String LOG_TAG = "AbsParserDelegate";
    protected ScriptEngine engine;

    protected AbsParserDelegate(ScriptEngine engine) {
        this.engine = engine;
        // This runs before the subclass constructor body, so registration must not depend on any
        // subclass field.
        registerBuiltins();
    }
    
    private void registerBuiltins() {
        engine.getParameters().setValue("Math", new MathFunctions());
        engine.getParameters().setValue("Calculate", new CalculateFunctions());
        engine.getParameters().setValue("ThemeCommonUtils", new ThemeCommonUtils());
        engine.getParameters().setValue("SensorConverter", new SensorConverter());
        engine.getParameters().setValue("Product", new ProductFunctions());
        engine.getParameters().setValue("TimeDate", new TimeDateFunctions());
        // Settings gets the object returned by ParameterStore.getInstance(), not a newly built
        // helper like the six above.
        engine.getParameters().setValue("Settings", ParameterStore.getInstance());
    }
    
}
