/*
 * Serializable holder for an event: a type string plus an EventDataBean whose payload is a
 * string-to-string map, a data-type string and a list of Button objects, each with its own text,
 * type and string map. Nothing is computed. Callers build the tree through setters and read it
 * back through getters, which return the stored references as they are.
 */
package com.brilelin.traveller.mvp.model.entity.httpcode499;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class EventData implements Serializable {

    private EventDataBean EventData;
    private String EventType;

    public EventDataBean getEventData() {
        return EventData;
    }

    public void setEventData(EventDataBean EventData) {
        this.EventData = EventData;
    }

    public String getEventType() {
        return EventType;
    }

    public void setEventType(String EventType) {
        this.EventType = EventType;
    }

    /**
     * A non-static inner class, so every instance needs an enclosing EventData, and Java
     * serialization of one also writes that enclosing object.
     */
    public class EventDataBean implements Serializable {

        private Map<String, String> Data;
        private String DataType;
        private List<Button> Buttons;

        public Map<String, String> getData() {
            return Data;
        }

        public void setData(Map<String, String> Data) {
            this.Data = Data;
        }

        public String getDataType() {
            return DataType;
        }

        public void setDataType(String DataType) {
            this.DataType = DataType;
        }

        public List<Button> getButtons() {
            return Buttons;
        }

        public void setButtons(List<Button> Buttons) {
            this.Buttons = Buttons;
        }
    }

    /**
     * Also non-static, so creating a Button needs an enclosing EventData instance, e.g. outer.new
     * Button().
     */
    public class Button implements Serializable {

        private String ButtonText;
        private String ButtonType;
        private Map<String, String> Data;

        public String getButtonText() {
            return ButtonText;
        }

        public void setButtonText(String ButtonText) {
            this.ButtonText = ButtonText;
        }

        public String getButtonType() {
            return ButtonType;
        }

        public void setButtonType(String ButtonType) {
            this.ButtonType = ButtonType;
        }

        public Map<String, String> getData() {
            return Data;
        }

        public void setData(Map<String, String> Data) {
            this.Data = Data;
        }
    }

}
