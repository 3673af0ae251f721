/*
 * Callbacks the parser raises: a group start at document start, a start and an end for each model
 * tag, and one call after parsing finishes.
 */
package theme_engine;

import theme_engine.model.ModelNode;

public interface ParseListener
{
    void onGroupStart();
    
    void onModelStart(ModelNode node);
    
    void onModelEnd(ModelNode node);
    
    void onParseEnd();
}
