/*
 * Declares an empty final class with no fields or methods.
 */
package ui.pager;

public final class Placeholder
{
}
