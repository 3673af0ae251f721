/*
 * Tells the parser which tag names are models, the class-name prefix for building them, and the
 * file suffix to append.
 */
package theme_engine;

import java.util.Set;

public interface ModelSchema {
    Set getModelKeySet();
    String getEntityFullClassnamePrefix();
    String getPathSuffix();
}
