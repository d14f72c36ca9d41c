/*
 * Writes a Phone bean as one XML element with areaCode, exchange and number children, through the
 * engine's bean serializer. serialize wraps addElements between startElement and endElement, using
 * the attributes that addAttributes returns, which here are the incoming ones unchanged. The child
 * element names match the ones Phone_Deser reads back.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.addr;

import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class Phone_Ser extends com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer
{
   
    // Constructor
    public Phone_Ser(
           java.lang.Class _javaType, QName _xmlType, 
           com.ibm.ws.webservices.engine.description.TypeDesc _typeDesc)
    {
       super(_javaType, _xmlType, _typeDesc);
       
    } //ctor

 

    public void serialize(QName name, org.xml.sax.Attributes attributes,
                          java.lang.Object value, SerializationContext context)
        throws IOException 
    {
        
        // The start tag must come before the children and endElement after them, or the properties
        // would not nest inside the Phone element.
        context.startElement(name, addAttributes(attributes, value, context));

        addElements(value, context);

        context.endElement();
        
    } //serialize

 
   
    protected Attributes addAttributes(Attributes attributes, Object value, SerializationContext context) 
                  throws IOException 
    {
        return attributes;
    } // addAttributes


    protected void addElements(Object value, SerializationContext context)  
                   throws IOException 
    {
      
        // value must be a non-null Phone; anything else fails at this cast or at the first getter.
        com.ibm.ws.wsfvt.test.multiejbjar.addr.Phone bean = (com.ibm.ws.wsfvt.test.multiejbjar.addr.Phone) value;

     
     // areaCode
        QName propQName = QName_0_10; 
        // The int area code is boxed and sent with the xsd:int type name, so 614 is written as an
        // int element holding 614.
        java.lang.Object propValue = new java.lang.Integer(bean.getAreaCode()); 
        serializeChild(propQName, null, 
                propValue, QName_2_7,
                true, null, context);
      
     
     // exchange
        propQName = QName_0_11; 
        propValue = bean.getExchange(); 
        // A non-null string is written as a bare text element unless the context wants xsi:type.
        // Then, or when exchange is null, serializeChild handles it with the xsd:string type name.
        if((propValue != null) && !context.shouldSendXSIType())
             {
        context.simpleElement(propQName, null, propValue.toString());
              } 
        else 
          {
        serializeChild(propQName, null, 
                propValue, QName_2_8,
                true, null, context);
      } 
  
     
     // number
        propQName = QName_0_12; 
        propValue = bean.getNumber(); 
        // number follows the same rule as exchange.
        if((propValue != null) && !context.shouldSendXSIType())
             {
        context.simpleElement(propQName, null, propValue.toString());
              } 
        else 
          {
        serializeChild(propQName, null, 
                propValue, QName_2_8,
                true, null, context);
      } 
  
        
    } //addElements


    /** element:exchange */
    public static final QName QName_0_11 =
               QNameTable.createQName("", "exchange"); 

    /** element:areaCode */
    public static final QName QName_0_10 =
               QNameTable.createQName("", "areaCode"); 
    
    /** type:int */
    public static final QName QName_2_7 =
               QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "int");
    
    /** type:string */
    public static final QName QName_2_8 =
              QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
    
    /** element:number */
    public static final QName QName_0_12 =
              QNameTable.createQName("", "number");
    
    

}
