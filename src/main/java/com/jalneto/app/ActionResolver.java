/*
 * Platform hooks for importing, deleting contacts, opening WhatsApp and range warnings.
 */
package com.jalneto.app;

public interface ActionResolver {

    public void ImportContacts();
    public void DeleteContacts();
    public void OPEN_WA();
    public void toohighrange();
}
