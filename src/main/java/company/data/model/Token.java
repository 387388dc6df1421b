/*
 * Has no fields, so Gson writes it as an empty JSON object.
 */
package company.data.model;

public class Token {
}
