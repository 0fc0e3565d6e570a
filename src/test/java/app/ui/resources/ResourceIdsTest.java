/*
 * Reads every public constant of DrawableIds and LayoutIds as an int and checks it against the
 * resources Robolectric packages with the app. The id's entry name must equal the field name, and
 * its type must be drawable or layout respectively.
 */
package app.ui.resources;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Every constant names its own resource in the packaged table. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void everyIdLooksUpToItsFieldsNameAndType() throws IllegalAccessException {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> ids : new Class<?>[] {DrawableIds.class, LayoutIds.class}) {
            for (Field field : ids.getFields()) {
                // getInt(null) works only on static fields; an instance field here would throw.
                int id = field.getInt(null);
                assertEquals(field.getName(), resources.getResourceEntryName(id));
                assertEquals(ids == DrawableIds.class ? "drawable" : "layout", resources.getResourceTypeName(id));
            }
        }
    }
}
