package theme_engine.model;

/**
 * Base of the theme model classes and of the parsers that build them.
 */
public abstract class ModelBase {
}
