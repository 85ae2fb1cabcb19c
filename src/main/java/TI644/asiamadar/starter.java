package TI644.asiamadar;

/**
 * The starter service module. It holds no code, so nothing starts it.
 */
public class starter {
}
