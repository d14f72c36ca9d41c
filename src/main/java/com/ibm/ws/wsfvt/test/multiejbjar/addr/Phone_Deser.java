/*
 * Rebuilds a Phone bean from XML for the web services engine's bean deserializer. createValue puts
 * a fresh Phone into the inherited value field, and the tryElementSetFrom callbacks then fill it
 * as child elements arrive. createValue must therefore run first, or the casts would meet a null
 * value. Only element text for areaCode, exchange and number is handled; attributes and lists are
 * never claimed here.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.addr;

import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

public class Phone_Deser extends com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer
{
    // Constructor
     public Phone_Deser(
           java.lang.Class _javaType, QName _xmlType, 
           com.ibm.ws.webservices.engine.description.TypeDesc _typeDesc)
    {
        super( _javaType,  _xmlType,  _typeDesc);
        
    } //ctor


     public void createValue()
     {
         
         value  =   new com.ibm.ws.wsfvt.test.multiejbjar.addr.Phone(); 
         
     } //createValue



     protected boolean tryElementSetFromString(QName qname, 
                                               String strValue)
     {
         

          // areaCode
          if(qname == QName_0_10)
          {                             
               // The name is matched with ==, so only the same QName instance as the constant
               // matches. For areaCode the text is parsed as an int, so "614" sets an area code of
               // 614.
               com.ibm.ws.wsfvt.test.multiejbjar.addr.Phone bean = (com.ibm.ws.wsfvt.test.multiejbjar.addr.Phone) value;
               int intValue = SimpleDeserializer.parseint(strValue);
               bean.setAreaCode(intValue);
               return true;
          }  

          // exchange
          if(qname == QName_0_11)
          {                             
               com.ibm.ws.wsfvt.test.multiejbjar.addr.Phone bean = (com.ibm.ws.wsfvt.test.multiejbjar.addr.Phone) value;
               // exchange and number are stored exactly as given, with no parsing or trimming.
               String stringValue = strValue;
               bean.setExchange(stringValue);
               return true;
          }  

          // number
          if(qname == QName_0_12)
          {                             
               com.ibm.ws.wsfvt.test.multiejbjar.addr.Phone bean = (com.ibm.ws.wsfvt.test.multiejbjar.addr.Phone) value;
               String stringValue = strValue;
               bean.setNumber(stringValue);
               return true;
          }  


    // false tells the caller that this element was not set here, for example for an unknown
    // element name.
    return false;
    
    } //tryElementSetFromString


     protected boolean tryAttributeSetFromString(QName qname, 
                                                 String strValue)
     {
    // Phone takes no values from attributes.
    return false;
    
    } //tryAttributeSetFromString


     protected boolean tryElementSetFromObject(QName qname, 
                                                 Object objValue)
     {
    // a null value needs no setter call
    if (objValue == null)
        return true;
    // A non-null object for any element is not set here.
    return false;
    
    } //tryElementSetFromObject


    protected boolean tryElementSetFromList(QName qname, 
                                            java.util.List listValue)
     {
    return false;
    
    } //tryElementSetFromList


     /** element:exchange */
     private static final QName QName_0_11 =
        QNameTable.createQName("", "exchange"); 
     
     /** element:areaCode */
     private static final QName QName_0_10 =
        QNameTable.createQName("", "areaCode"); 
     
     /** element:number */
     private static final QName QName_0_12 =
        QNameTable.createQName("", "number"); 

}
