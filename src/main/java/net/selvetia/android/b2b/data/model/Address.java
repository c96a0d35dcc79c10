/*
 * Models a postal address as a City plus a street string, built from parsed JSON by either the
 * JsonObject constructor or the static Gson deserializer, which apply the same rules. Both accept
 * cityId as a nested object, which becomes a full City, or as a bare value, which becomes a City
 * carrying only that id. A JSON null street becomes an empty string, and an absent key keeps the
 * default empty City and empty street.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.Serializable;
import java.lang.reflect.Type;

public class Address implements Serializable {

    private City cityId = new City();
    private String street = "";

    public Address(){
        cityId =new City();
        street ="";
    }

    /**
     * Any key the object lacks leaves that field at its initializer default, so a partial object
     * still yields a non-null City and street.
     */
    public Address(JsonObject jsonObect){

        if (jsonObect.has("cityId")) {
            if (jsonObect.get("cityId").isJsonObject()) {
               JsonObject cityObj = jsonObect.get("cityId").getAsJsonObject();
                setCityId(new City(cityObj));
            }else{

                // A non-object cityId such as "abc" is read as text and wrapped in an otherwise
                // default City whose _id is "abc".
                String id = jsonObect.get("cityId").getAsString();
                City city = new City();
                city.set_id(id);
                setCityId(city);

            }
        }

        if (jsonObect.has("street")) {
            if (!jsonObect.get("street").isJsonNull()) {
                setStreet(jsonObect.get("street").getAsString());
            } else
                setStreet("");
        }

    }

    public City getCityId() {
        return cityId;
    }

    public void setCityId(City cityId) {
        this.cityId = cityId;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    /**
     * Gson deserializer that repeats the constructor's mapping on a fresh no-arg Address; the
     * element must be a JSON object because getAsJsonObject is called on it directly.
     */
    public static JsonDeserializer<Address> deserializer = new JsonDeserializer<Address>() {
        @Override
        public Address deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

            JsonObject obj = json.getAsJsonObject();
            Address address = new Address();

            if (obj.has("cityId")) {
                if (obj.get("cityId").isJsonObject()) {
                    JsonObject cityObj = obj.get("cityId").getAsJsonObject();
                    address.setCityId(new City(cityObj));
                } else {

                    String id = obj.get("cityId").getAsString();
                    City city = new City();
                    city.set_id(id);
                    address.setCityId(city);

                }
            }

            if (obj.has("street")) {
                if (!obj.get("street").isJsonNull()) {
                    address.setStreet(obj.get("street").getAsString());
                } else
                    address.setStreet("");
            }

            return address;
        }
    };
}
