/*
 * Wraps a list of CityTerminal entries, each exposing only a TerminalID string. The getter returns
 * the field itself, so it is null when no list was filled in.
 */
package com.brilelin.traveller.mvp.model.entity.response;

import java.util.List;

public class CityRimOpen {

    private List<CityTerminal> CityTerminal;

    public List<CityTerminal> getCityTerminal() {
        return CityTerminal;
    }

    public static class CityTerminal {

        private String TerminalID;

        public String getTerminalID() {
            return TerminalID;
        }
    }
}
