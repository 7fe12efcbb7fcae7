/*
 * Runs under Robolectric to check the generated resource class and manifest against the packaged
 * app: every field of each nested R class must resolve by name to its own id, and the declared
 * permission must exist.
 */
package uk.co.dalmelio.dragonscitytakeaway;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdFindsItsResource() throws Exception {
        // The nested class's simple name is the resource type given to getIdentifier, which
        // returns 0 for an unknown name; any mismatch fails with the field name as message.
        for (Class<?> type : R.class.getClasses())
            for (Field field : type.getFields())
                assertEquals(field.getName(), field.getInt(null), context.getResources().getIdentifier(field.getName(), type.getSimpleName(), context.getPackageName()));
    }

    @Test
    public void manifestDeclaresPermission() throws Exception {
        // getPermissionInfo throws if the permission is undeclared, which fails the test before
        // the comparison.
        assertEquals(Manifest.permission.C2D_MESSAGE, context.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).name);
    }
}
