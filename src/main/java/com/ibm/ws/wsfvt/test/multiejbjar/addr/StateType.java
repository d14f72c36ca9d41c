/*
 * Keeps one shared StateType instance per state abbreviation, registered in a static table by the
 * constructor, and maps abbreviations back to those instances.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.addr;

import java.io.ObjectStreamException;
import java.util.HashMap;

/**
 * Simple type:  A state's abbreviation
 */
 
public class StateType
{
    // note: values must be unique (no duplicates)
    private String  _value_;
    /**
     * Declared before the constants below so that it exists when their constructors call put,
     * because static fields initialise in text order.
     */
    private static HashMap _table_ = new HashMap();

    protected StateType(String value) 
    {
        _value_ = value;
        _table_.put(_value_,this);
    }

    public static final String _OH = "OH";
    public static final String _IN = "IN";
    public static final String _TX = "TX";

    public static final StateType OH = new StateType(_OH);
    public static final StateType IN = new StateType(_IN);
    public static final StateType TX = new StateType(_TX);
    
    public String getValue()
    {
        return _value_;
    }

    public static StateType fromValue(String value)
          throws IllegalStateException 
    {
        StateType type = (StateType)
            _table_.get(value);

        // An unknown or null abbreviation, such as "CA", finds no entry and throws
        // IllegalStateException.
        if (type==null) 
            throw new IllegalStateException();
        return type;
    }
    
    public static StateType  fromString(String value)
          throws IllegalStateException 
    {
        return fromValue(value);
    }
  
    public String toString()
    {
        return _value_;
    }

    /**
     * Replaces a deserialized copy with the table's instance for the same value.
     */
    private Object readResolve()
        throws ObjectStreamException
    {
        return fromValue(_value_);
    }

    
}
