// Stands in for Legado's page of laid-out text (io.legado.app.ui.book.read.page.entities.TextPage,
// outside code not served).
package io.legado.app.ui.book.read.page.entities;

public class TextPage {
}
