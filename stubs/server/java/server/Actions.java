// Part of the backend stand-in (see BackendStandIn): registers each area's actions.
package server;

/**
 * A static holder with no state; the private constructor keeps it from being instantiated, so
 * registerAll is its only entry point.
 */
final class Actions {
    private Actions() {
    }

    /**
     * Hands the same backend to each area's register method in turn, so every action handler of
     * the backend is added in this one call.
     */
    static void registerAll(BackendStandIn s) {
        StartActions.register(s);
        AccountActions.register(s);
        GoodsActions.register(s);
        BrowseActions.register(s);
        MemberActions.register(s);
        OrderActions.register(s);
        CommunityActions.register(s);
        TeamActions.register(s);
        ServiceActions.register(s);
        AfterSaleActions.register(s);
        PurchaseActions.register(s);
        MoneyActions.register(s);
    }
}
