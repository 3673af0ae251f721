/*
 * Robolectric tests for the shared helpers: storage and theme directories, reflective calls, the
 * map store and its values view, binary search on a prefix of an array, reading text files, email
 * checks and density-specific file paths. Each test stands alone, using the Robolectric
 * application and, where files are needed, a JUnit temporary folder.
 */
package com.telbenex.base.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import com.renribex.u1d35u1427.u1d35u1427.themeconfig.ThemeFileUtils;
import com.renribex.u1d35u1427.u1d35u1427.themeconfig.ThemeLocation;
import com.telbenex.launcher.theme.base.ThemeApplication;
import com.telbenex.launcher.theme.base.ThemeChangeDispatcher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {
    /**
     * JUnit creates a fresh directory before each test and deletes it afterwards, so the file and
     * density tests never see each other's files.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void storageHelpersFindTheThemeAndDownloadDirectories() throws Exception {
        File themeDir = CommonUtils.getThemeDir(app);
        assertTrue(themeDir.isDirectory());
        assertTrue(themeDir.getPath().endsWith("/CMLauncher/.THEME"));
        // External storage is marked mounted before the cache subdirectory is looked up, so the
        // lookup takes the mounted path.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = StorageUtils.getExternalCacheSubDir(app, StorageUtils.getDownloadDirName());
        assertEquals(new File(app.getExternalCacheDir(), "DownloadedApk").getPath(), dir.getPath());
        // An empty download directory counts as having no apk; creating launcher.apk in it is
        // enough to flip the answer to true.
        assertFalse(StorageUtils.hasDownloadedApk(app, StorageUtils.getDownloadDirName()));
        new File(dir, "launcher.apk").createNewFile();
        assertTrue(StorageUtils.hasDownloadedApk(app, StorageUtils.getDownloadDirName()));
        String id = StorageUtils.getInstallId();
        // Generating an id replaces the value getInstallId returns, so the ids read before and
        // after must differ.
        StorageUtils.generateInstallId();
        assertNotEquals(id, StorageUtils.getInstallId());
        assertTrue(ThemeChangeDispatcher.getApplication() instanceof ThemeApplication);
    }

    @Test
    public void reflectionGivesNullForMissingMethodsOrOtherTypesAndRefusesBadArguments() {
        // The arguments are the method name, the target, the class that declares the method, the
        // parameter types and the arguments, so this runs "ab".substring(1) and gives "b".
        assertEquals("b", ReflectionUtils.invokeMethod("substring", "ab", String.class,
                new Class[] {int.class}, new Object[] {1}));
        assertEquals(null, ReflectionUtils.invokeMethod("noSuchMethod", "ab", String.class, null, null));
        // length exists and takes no arguments, yet the call still yields null, just as the
        // missing method does.
        assertEquals(null, ReflectionUtils.invokeMethod("length", "ab", String.class, null, null));
        // A String passed where an int is declared surfaces as IllegalArgumentException rather
        // than null; the AssertionError is reached only if the call returns normally.
        try {
            ReflectionUtils.invokeMethod("substring", "ab", String.class,
                    new Class[] {int.class}, new Object[] {"x"});
            throw new AssertionError("bad argument taken");
        } catch (IllegalArgumentException expected) {
        }
        assertFalse(StorageUtils.isVolumeMounted(app, "/no/such/volume"));
    }

    @Test
    public void mapStoreKeepsEntriesByKeyAndItsValuesViewWritesThrough() {
        MapStore map = new MapStore();
        // Keys k0 to k5 get the values 0, 1, 2, 0, 1, 2, so each value appears twice.
        for (int i = 0; i < 6; i++) {
            map.put("k" + i, i % 3);
        }
        // put returns the previous value, 0 for k0; the next line restores it so the counts below
        // hold.
        assertEquals(0, map.put("k0", 9));
        map.put("k0", 0);
        assertEquals(6, map.size());
        assertEquals(2, map.get("k5"));
        Collection values = map.values();
        assertTrue(values.containsAll(Arrays.asList(0, 1, 2)));
        // Removing 1 through the view drops both k1 and k4 from the map, taking the size from 6 to
        // 4.
        assertTrue(values.removeAll(Arrays.asList(1)));
        assertEquals(4, map.size());
        // Keeping only 2 leaves k2 and k5, so both array forms of the view read {2, 2}.
        assertTrue(values.retainAll(Arrays.asList(2)));
        assertArrayEquals(new Object[] {2, 2}, values.toArray());
        assertArrayEquals(new Integer[] {2, 2}, values.toArray(new Integer[0]));
        Iterator it = values.iterator();
        // Removing through the iterator deletes the backing entry, taking the size from 2 to 1.
        it.next();
        it.remove();
        assertEquals(1, map.size());
        assertTrue(values.remove(2));
        assertTrue(values.isEmpty());
    }

    @Test
    public void binarySearchMissGivesTheComplementOfTheInsertionPoint() {
        // The second argument bounds how many leading elements are searched. Here 3 is found at
        // index 1, while 5 would be inserted at index 2, giving ~2 = -3. With a bound of 0 the
        // insertion point is 0, giving -1, and the long 9 lands after all three elements, giving
        // ~3 = -4.
        assertEquals(1, ArrayUtils.binarySearchInt(new int[] {1, 3, 7}, 3, 3));
        assertEquals(-3, ArrayUtils.binarySearchInt(new int[] {1, 3, 7}, 3, 5));
        assertEquals(-1, ArrayUtils.binarySearchInt(new int[] {1, 3, 7}, 0, 5));
        assertEquals(-4, ArrayUtils.binarySearchLong(new long[] {1, 3, 7}, 3, 9));
    }

    @Test
    public void fileTextRules() throws Exception {
        File file = folder.newFile("a.txt");
        Files.write(file.toPath(), "one\ntwo\n\nthree".getBytes());
        // This reader joins the lines with no separators and drops the empty line; a missing file
        // gives an empty string.
        assertEquals("onetwothree", CommonUtils.readFileToString(file.getPath()));
        assertEquals("", CommonUtils.readFileToString(folder.getRoot() + "/none"));
        // This reader ends every line with "\n", so the last line gains one that the file lacked.
        assertEquals("one\ntwo\n\nthree\n", ThemeFileUtils.readFileAsString(file.getPath()));
        assertTrue(CommonUtils.isValidEmail("a.b-c@mail.example.com"));
        // A domain without a dot is refused, while dots and hyphens before the @ and extra
        // subdomains pass.
        assertFalse(CommonUtils.isValidEmail("a@b"));
        // The path joins the first argument, "/theme/" and the last argument; "/t" does not appear
        // in it.
        assertEquals("a.b/theme/dark", new ThemeLocation("a.b", "/t", "dark").getThemePath());
    }

    @Test
    public void densityPathsPickTheFolderOfTheScreenWhenItHasTheFile() throws Exception {
        String path = folder.getRoot() + "/bg.png";
        new File(folder.getRoot(), "hdpi").mkdir();
        new File(folder.getRoot(), "hdpi/bg.png").createNewFile();
        // Density 160 maps to the hdpi folder, which holds the file. For 320 and 480 no file
        // exists in the matching folder, so the plain path comes back.
        assertEquals(folder.getRoot() + "/hdpi/bg.png", ThemeFileUtils.getDensityPath(path, 160));
        assertEquals(path, ThemeFileUtils.getDensityPath(path, 320));
        assertEquals(path, ThemeFileUtils.getDensityPath(path, 480));
    }
}
