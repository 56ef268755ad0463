/*
 * Checks that the constants in R's nested classes and the lines of target/ids.txt, once both are
 * put in one text form, are the same set.
 */
package br.com.valnovio.banco;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;

public class RTest {
  @Test
  public void everyIdInRNamesItsLinkedResource() throws Exception {
    Set<String> declared = new TreeSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field f : type.getFields()) {
        // getInt(null) reads each field as a static int, and %08x pads the value to eight hex
        // digits.
        declared.add(String.format("%s/%s = 0x%08x", type.getSimpleName(), f.getName(), f.getInt(null)));
      }
    }
    Set<String> linked = new TreeSet<>();
    String prefix = BuildConfig.APPLICATION_ID + ":";
    for (String line : Files.readAllLines(Path.of("target/ids.txt"))) {
      // Removing the package prefix and turning '.' into '_' makes each file line match its
      // declared entry.
      linked.add(line.replace(prefix, "").replace('.', '_'));
    }
    // TreeSets ignore order and duplicates.
    assertEquals(declared, linked);
  }
}
