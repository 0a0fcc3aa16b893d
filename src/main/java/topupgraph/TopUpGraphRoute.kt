package topupgraph

/** The top-up's payment graph, whose screens the JCC page and the result replace. */
typealias TopUpGraphRoute = topup.navigation2.TopUpSelectPaymentMethodNavGraph
