/*
 * Holds one row for the route lists, built in one of two ways. From a list of event entries it
 * becomes a TYPE_EVENTS row carrying an Event array. From a single torch entry it becomes a
 * TYPE_RELAYS row with number, title, text and a parsed color.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.route;

import android.graphics.Color;
import android.support.annotation.NonNull;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchRelayRoute;

import java.util.ArrayList;

public class TorchRelayRouteData {
    private int viewType;
    private String title;
    private String text;
    private String number;
    private int textColor;

    private Event[] events;

    /**
     * Copies each entry into a new Event, so the caller may clear or reuse the list afterwards
     * without changing this row.
     */
    TorchRelayRouteData(@NonNull ArrayList<ResTorchRelayRoute.EventsList> list) {
        this.viewType = TorchRelayRouteConst.TYPE_EVENTS;
        this.events = new Event[list.size()];
        for(int i = 0; i < list.size(); i++) {
            ResTorchRelayRoute.EventsList item = list.get(i);
            events[i] = new Event(item.num,
                                  item.title,
                                  item.contents);
        }
    }

    TorchRelayRouteData(ResTorchRelayRoute.TorchList list) {
        // With a null entry every field keeps its default: viewType 0, all strings null and
        // textColor 0.
        if(list != null) {
            this.viewType = TorchRelayRouteConst.TYPE_RELAYS;
            this.number = list.num;
            this.title = list.torchLocation;
            this.text = list.date;
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as one without a leading '#' or a known color name.
            this.textColor = Color.parseColor(list.color);
        }
    }

    /**
     * Returns a new array holding the same Event objects, so callers cannot swap entries in this
     * row's array; relay rows have no events and get null.
     */
    public Event[] getEventList() {
        if(events != null) {
            Event[] list = new Event[events.length];
            for (int i = 0; i < events.length; i++)
                list[i] = events[i];
            return list;
        }
        return null;
    }

    public int getViewType() {
        return this.viewType;
    }

    public String getTitle() {
        return this.title;
    }

    public String getText() {
        return this.text;
    }

    public String getNumber() {
        return this.number;
    }

    public int getTextColor() {
        return this.textColor;
    }


    public class Event {

        private String number;
        private String title;
        private String text;

        Event(String number, String title, String text) {
            this.number = number;
            this.title = title;
            this.text = text;
        }

        public String getTitle() {
            return this.title;
        }

        public String getText() {
            return this.text;
        }

        public String getNumber() {
            return this.number;
        }
    }

}
