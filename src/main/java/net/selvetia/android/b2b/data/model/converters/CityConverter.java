/*
 * Turns JSON text into a list of City objects and back, through one shared Gson instance.
 */
package net.selvetia.android.b2b.data.model.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import net.selvetia.android.b2b.data.model.City;

public class CityConverter {

    public static Gson gson = new Gson();

    public static List<City> stringToSomeObjectList(String data) {
        // Null text yields an immutable empty list, so adding to the result throws.
        if (data == null) {
            return Collections.emptyList();
        }

        // The anonymous TypeToken subclass keeps the City element type that erasure would lose, so
        // elements come back as City.
        Type listType = new TypeToken<List<City>>() {}.getType();

        return gson.fromJson(data, listType);
    }

    public static String someObjectListToString(List<City> cities) {
        return gson.toJson(cities);
    }
}
