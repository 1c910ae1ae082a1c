/*
 * Builds and sends a GameAnalytics design event. Either a fixed tag is given to the constructor,
 * or colon-joined nodes are chained through addNode, with an optional number added through
 * setValue. emitCall builds the event id and calls the SDK, passing the value only if setValue was
 * called.
 */
package com.fennorex.fans2play.communication.api;

import com.gameanalytics.sdk.GameAnalytics;

import java.util.ArrayList;

public class GameAnalyticsCall {
    ArrayList<String>nodes = new ArrayList<>();
    String tag = null;
    private double value;
    boolean haveValue = false;

    public GameAnalyticsCall(){

    }

    public GameAnalyticsCall(String tag){
        this.tag = tag;
    }

    public GameAnalyticsCall addNode(String node){
        // Each character outside the Basic Latin block (U+0000 to U+007F) becomes "_", so "Málaga"
        // is added as "M_laga".
        node = node.replaceAll("\\P{InBasic_Latin}", "_");
        nodes.add(node);
        return this;
    }

    /**
     * Example: nodes "match" and "goal" with setValue(2.0) give "match:goal value:2.0". When a tag
     * is set, the tag alone is returned and the nodes and value are left out of the string.
     */
    String generateString(){
        String returnString = new String();
        if(tag==null){
            for(int i =0; i<nodes.size(); i++){
                returnString+=nodes.get(i);
                if(i<nodes.size()-1){
                    returnString += ":";
                }

            }
            if(haveValue){
                returnString+=" value:" + Double.toString(value);
            }
        } else {
            returnString = tag;
        }

        return returnString;
    }

    /**
     * Even when a tag replaces the generated string, a value set earlier is still passed to the
     * SDK as the event's number.
     */
    public void emitCall(){
        String call = generateString();
        if(!haveValue){
            GameAnalytics.addDesignEventWithEventId(call);
        } else {
            GameAnalytics.addDesignEventWithEventId(call,getValue());
        }
    }

    public double getValue() {
        return value;
    }

    public GameAnalyticsCall setValue(double value) {
        haveValue=true;
        this.value = value;
        return this;
    }
}
