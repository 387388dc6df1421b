/*
 * Declares no fields, so Gson keeps nothing of the reply in it.
 */
package company.dataModel.residPic;

public class ResidePicResponse {
}
