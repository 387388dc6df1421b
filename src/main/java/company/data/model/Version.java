/*
 * Has no fields, so a decoded reply carries no readable data.
 */
package company.data.model;

public class Version {
}
