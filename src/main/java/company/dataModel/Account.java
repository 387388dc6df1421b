package company.dataModel;

public class Account {
}
