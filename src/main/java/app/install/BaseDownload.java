/*
 * Empty abstract base type with no members or behaviour of its own.
 */
package app.install;

public abstract class BaseDownload
{
}
