package app.file;

/**
 * A file carried as a value.
 */
public abstract class FileBase {
}
