/*
 * Maps a given Class to another Class; implementers define the mapping.
 */
package app.converter;

public interface ClassResolver {
    public Class resolve(Class clz);
}
