/*
 * Holds driver information as a Serializable bean: a driver id, a code, a capacity, a login state
 * and a list of car types, each made of a name and an id. DriverId and LoginState have getters but
 * no setters, so code using this class can read them but not assign them.
 */
package com.brilelin.traveller.mvp.airportoff.entity;

import java.io.Serializable;
import java.util.List;

public class DriverInfoResponse implements Serializable{

    private String DriverId;
    private String Code;
    private int Capacity;
    /**
     * The field has the same name as the inner class CarTypes; Java keeps type names and field
     * names apart, so both resolve.
     */
    private List<CarTypes> CarTypes;
    private int LoginState;

    public int getLoginState() {
        return LoginState;
    }

    public List<CarTypes> getCarTypes() {
        return CarTypes;
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setCarTypes(List<CarTypes> carTypes) {
        CarTypes = carTypes;
    }

    public String getDriverId() {
        return DriverId;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public int getCapacity() {
        return Capacity;
    }

    public void setCapacity(int mCapacity) {
        this.Capacity = mCapacity;
    }


    /**
     * A non-static inner class, so each CarTypes holds a reference to an enclosing
     * DriverInfoResponse and cannot be created without one; serializing a CarTypes also serializes
     * that outer instance.
     */
    public class CarTypes implements Serializable {

        private String CarTypeName;
        private String CarTypeId;

        public String getCarTypeName() {
            return CarTypeName;
        }

        public void setCarTypeName(String carTypeName) {
            CarTypeName = carTypeName;
        }

        public String getCarTypeId() {
            return CarTypeId;
        }

        public void setCarTypeId(String carTypeId) {
            CarTypeId = carTypeId;
        }
    }
}
