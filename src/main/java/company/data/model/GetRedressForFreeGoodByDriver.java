package company.data.model;

public class GetRedressForFreeGoodByDriver {
}
