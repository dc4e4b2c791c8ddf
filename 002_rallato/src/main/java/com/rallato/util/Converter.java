/*
 * Registers a JSF converter named "Converter" that hands one class-wide static map to
 * AbstractConverter, so every instance works on the same map.
 */
package com.rallato.util;

import java.util.HashMap;
import java.util.Map;

import javax.faces.convert.FacesConverter;

@FacesConverter("Converter")
public class Converter extends AbstractConverter {

    
    private static Map<Object, String> entities = new HashMap<>();
  
    /**
     * Instantiates a new converter.
     */
    public Converter() {
        super(entities);

	}

}
