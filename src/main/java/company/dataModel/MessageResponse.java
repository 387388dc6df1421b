package company.dataModel;

public class MessageResponse {
}
