/*
 * getAsString hands out a random UUID for each distinct object, judged by the map's key equality,
 * and returns that same UUID on later calls. getAsObject walks the entries to map the string back
 * and returns null for any string it never issued.
 */
package com.rallato.util;

import java.util.Map;
import java.util.Map.Entry;
import java.util.UUID;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Converter de objetos: guarda cada objeto exibido no mapa com uma chave
 * e o devolve pela mesma chave.
 */
public abstract class AbstractConverter implements javax.faces.convert.Converter {

    /**
     * Supplied by the subclass and grows by one entry for each new object converted.
     */
    private final Map<Object, String> entities;

    public AbstractConverter(Map<Object, String> entities) {
        this.entities = entities;
    }

    @Override
    public Object getAsObject(FacesContext context, UIComponent component, String value) {
        for (Entry<Object, String> entry : entities.entrySet()) {
            if (entry.getValue().equals(value)) {
                return entry.getKey();
            }
        }
        return null;
    }

    @Override
    public String getAsString(FacesContext context, UIComponent component, Object value) {
        synchronized (entities) {
            // Locks the map so that two threads converting the same new object cannot each store a
            // different UUID for it.
            return entities.computeIfAbsent(value, k -> UUID.randomUUID().toString());
        }
    }
}
