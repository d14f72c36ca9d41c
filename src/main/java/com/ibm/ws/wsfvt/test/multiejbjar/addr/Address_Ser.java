/*
 * Writes an Address bean as one XML element with its six properties as children, through the web
 * services engine's bean serializer. serialize opens the element with whatever attributes
 * addAttributes returns, lets addElements write each property as a child in a fixed order, then
 * closes the element. The int properties are boxed and written as xsd:int. The two string
 * properties are written either as plain text elements or with xsd:string typing. The phone and
 * state properties are handed on with their own schema type names, and all element names are in
 * the empty namespace.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.addr;

import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class Address_Ser extends com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer
		   
{
 
   
    // Constructor
    public Address_Ser(
           java.lang.Class _javaType, QName _xmlType, 
           com.ibm.ws.webservices.engine.description.TypeDesc _typeDesc)
    {
        super(_javaType, _xmlType, _typeDesc);
       
    } //ctor

   
    public void serialize(QName name, org.xml.sax.Attributes attributes,
                          java.lang.Object value, SerializationContext context)
        throws IOException 
    {
        // The start tag must be written before addElements and endElement after it, so that every
        // property element nests inside this one.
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
      
        // value must be a non-null Address: another type fails this cast with ClassCastException,
        // and null passes the cast but throws NullPointerException at the first getter.
        com.ibm.ws.wsfvt.test.multiejbjar.addr.Address bean = (com.ibm.ws.wsfvt.test.multiejbjar.addr.Address) value;

     
     // phoneNumber
        QName propQName = QName_0_0; 
        java.lang.Object propValue = bean.getPhoneNumber(); 
        // Phone is a nested bean, so it goes through serializeChild with the Phone type name from
        // the address namespace rather than as plain text.
        serializeChild(propQName, null, 
                propValue, QName_1_6,
                true, null, context);
      
     
     // streetNum
        propQName = QName_0_1; 
        // The int getter is boxed so it can travel as an Object; for example a streetNum of 12 is
        // written as an xsd:int element holding 12.
        propValue = new java.lang.Integer(bean.getStreetNum()); 
        serializeChild(propQName, null, 
                propValue, QName_2_7,
                true, null, context);
      
     
     // zip
        propQName = QName_0_2; 
        propValue = new java.lang.Integer(bean.getZip()); 
        serializeChild(propQName, null, 
                propValue, QName_2_7,
                true, null, context);
      
     
     // streetName
        propQName = QName_0_3; 
        propValue = bean.getStreetName(); 
        // Non-null text is written as a bare element unless the context asks for xsi:type. In that
        // case, or when the value is null, serializeChild writes it with the xsd:string type name.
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
  
     
     // state
        propQName = QName_0_4; 
        propValue = bean.getState(); 
        // state is handed on as a StateType object with the StateType schema type name.
        serializeChild(propQName, null, 
                propValue, QName_1_9,
                true, null, context);
      
     
     // city
        propQName = QName_0_5; 
        propValue = bean.getCity(); 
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


    /** element:phoneNumber */
    public static final QName QName_0_0 =
            QNameTable.createQName("", "phoneNumber"); 
    
    /** element:streetNum */
    public static final QName QName_0_1 =
            QNameTable.createQName("", "streetNum"); 
    
    /** element:zip */
    public static final QName QName_0_2 =
            QNameTable.createQName("", "zip"); 
    
    /** element:streetName */
    public static final QName QName_0_3 =
            QNameTable.createQName("", "streetName"); 
    
    /** element:city */
    public static final QName QName_0_5 =
            QNameTable.createQName("", "city");
    
    /** element:state */
    public static final QName QName_0_4 =
            QNameTable.createQName("", "state");
    
    public static final  QName QName_1_6 =
        	QNameTable.createQName("http://addr.multiejbjar.test.wsfvt.ws.ibm.com", "Phone");
    
    public static final  QName QName_1_9 =
    	QNameTable.createQName("http://addr.multiejbjar.test.wsfvt.ws.ibm.com", "StateType");
    
    /** type:int */
    public static final QName QName_2_7 =
            QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "int");
    
    /** type:string */
    public static final QName QName_2_8 =
            QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
   

}
