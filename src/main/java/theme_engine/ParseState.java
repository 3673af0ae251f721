/*
 * Mutable cursor that the parser's handlers share during one parse. It holds the current and
 * parent model nodes, along with the model name, action and args gathered for the function being
 * read.
 */
package theme_engine;

import theme_engine.model.ModelNode;

class ParseState
{
    final ThemeXMLParser owner;
    
    ModelNode current;
    
    ModelNode parent;
    
    String modelName;
    
    String action;
    
    String args;

    public ParseState(ThemeXMLParser owner, ModelNode node) {
        this.current = null;
        this.parent = null;
        this.modelName = null;
        this.action = null;
        this.args = null;
        this.owner = owner;
        this.current = node;
    }
}
