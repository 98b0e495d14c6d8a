/*
 * Generic reply envelope that holds an int status, a message and a typed payload.
 */
package com.brilelin.traveller.mvp.model.entity;

import java.io.Serializable;

public class BaseData<T> implements Serializable {

    private int Status;
    private String Message;
    private T Data;

    /**
     * Only Status 1 counts as success; an absent status stays at 0, so this returns false.
     */
    public boolean isSuccess() {
        return Status == 1;
    }

    public String getMessage() {
        return Message;
    }

    public T getData() {
        return Data;
    }
}
