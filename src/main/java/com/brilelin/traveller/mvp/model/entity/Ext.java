/*
 * Pairs a Name with a typed Data payload and a separate JsonData string that the class never keeps
 * in step with Data; serializing an instance fails if Data holds a non-Serializable object.
 */
package com.brilelin.traveller.mvp.model.entity;

import java.io.Serializable;

public class Ext<T> implements Serializable {

    private String Name;
    private T Data;

    private String JsonData;

    public void setJsonData(String jsonData) {
        JsonData = jsonData;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getName() {
        return Name;
    }

    public void setData(T Data) {
        this.Data = Data;
    }

    public T getData() {
        return Data;
    }

    public String getJsonData() {
        return JsonData;
    }
}
