/*
 * For every public constant in the drawable, layout and string alias classes, checks that it holds
 * the same id as the field of that name in both app.R and this package's R. Code using an alias
 * then gets the same resource as code using R. A mismatch reports the field's name as the
 * assertion message.
 */
package com.dorretia.videostatus;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.lang.reflect.Field;

import app.resources.DrawableResources;
import app.resources.LayoutResources;
import app.resources.StringResources;

public class ResourceAliasesTest {

    private static void assertAliases(Class<?> aliases, Class<?> appR, Class<?> ownR) throws Exception {
        for (Field alias : aliases.getFields()) {
            assertEquals(alias.getName(), appR.getField(alias.getName()).getInt(null), alias.getInt(null));
            assertEquals(alias.getName(), ownR.getField(alias.getName()).getInt(null), alias.getInt(null));
        }
    }

    @Test
    public void eachAliasEqualsItsResource() throws Exception {
        assertAliases(DrawableResources.class, app.R.drawable.class, R.drawable.class);
        assertAliases(LayoutResources.class, app.R.layout.class, R.layout.class);
        assertAliases(StringResources.class, app.R.string.class, R.string.class);
    }
}
