package TI644.asiamadar;

/**
 * The setting module, which the screens name only as a field type.
 */
public class setting {
}
