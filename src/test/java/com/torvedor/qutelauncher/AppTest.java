/*
 * Checks the generated BuildConfig and R constants against the Android manifest and resource
 * files, read by relative path, so the tests must run from the module directory.
 */
package com.torvedor.qutelauncher;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class AppTest {
  @Test
  public void manifestMatchesBuildConfig() throws Exception {
    String m = Files.readString(Path.of("src/main/AndroidManifest.xml"));
    // Each check matches the literal attribute text, quotes included.
    assertTrue(m.contains("package=\"" + BuildConfig.APPLICATION_ID + "\""));
    assertTrue(m.contains("versionCode=\"" + BuildConfig.VERSION_CODE + "\""));
    assertTrue(m.contains("versionName=\"" + BuildConfig.VERSION_NAME + "\""));
  }

  @Test
  public void everyIdInRHasItsResource() throws Exception {
    Path res = Path.of("src/main/res");
    String values = Files.readString(res.resolve("values/values.xml"));
    // Each nested R class names a folder type, and each of its fields names a resource. The
    // resource passes if values.xml declares it or a same-named .xml or .png file exists.
    for (var c : R.class.getDeclaredClasses()) {
      String type = c.getSimpleName();
      for (var f : c.getFields()) {
        Path file = res.resolve(type + "/" + f.getName());
        assertTrue(file.toString(), values.contains("<" + type + " name=\"" + f.getName() + "\"")
            || Files.exists(Path.of(file + ".xml")) || Files.exists(Path.of(file + ".png")));
      }
    }
    // The sw600dp values must set isTablet to true.
    assertTrue(Files.readString(res.resolve("values-sw600dp/values.xml")).contains("\"isTablet\">true<"));
  }
}
