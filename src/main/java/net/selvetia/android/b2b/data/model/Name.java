/*
 * Holds a first and last name parsed from a Gson JsonObject. A missing key keeps the empty
 * default, and a JSON null also stores an empty string, so for that input both getters return ""
 * rather than null.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class Name implements Serializable{

    private String first = "";
    private String last = "";


    public Name()
    {

    }

    /**
     * The two keys are read independently, so {"first":"A"} sets first to "A" and leaves last
     * empty.
     */
    public Name(JsonObject nameObject)
    {
        if(nameObject.has("first"))
        {

            if(nameObject.get("first").isJsonNull())
            {
                setFirst("");
            }
            else
            {
                setFirst(nameObject.get("first").getAsString());


            }
        }

        if(nameObject.has("last"))
        {

            if(nameObject.get("last").isJsonNull())
            {
                setLast("");
            }
            else
            {
                setLast(nameObject.get("last").getAsString());


            }
        }


    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getLast() {
        return last;
    }

    public void setLast(String last) {
        this.last = last;
    }
}
