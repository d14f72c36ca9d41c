package com.ibm.ws.wsfvt.test.multiejbjar.addr;

/**
 * The phone number of an Address; Serializable, as the IIOP stubs pass it by value.
 */
public class Phone implements java.io.Serializable {
    private int areaCode;
    private String exchange;
    private String number;

    public Phone() {
    }

    public int getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
