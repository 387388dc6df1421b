/*
 * With no fields, Gson decodes any JSON object reply into an empty instance.
 */
package company.data.model;

public class GetRedressFollowUpForFreeGoodByDriver {
}
