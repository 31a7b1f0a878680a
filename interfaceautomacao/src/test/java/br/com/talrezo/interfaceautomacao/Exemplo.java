/*
 * Walks through a full cashier session against the simulated Android system. It builds
 * personalization and automation data and tries a sale before any payment app exists. It then
 * installs one, runs three sales, resolves a pending transaction, cancels the first sale and
 * prints the versions. Each library call is wrapped in sistema.executa, whose value is used as
 * that call's result.
 */
package br.com.talrezo.interfaceautomacao;

import android.app.Application;

import br.com.talrezo.simulado.SistemaAndroidSimulado;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * Exemplo de uso da biblioteca por uma automacao comercial, com a aplicacao de pagamento simulada
 * de stubs/. Roda sob o Robolectric (veja o README); o nome nao segue os padroes dos testes.
 */
@RunWith(RobolectricTestRunner.class)
public class Exemplo {

    @Test
    public void executa() throws Exception {
        Application aplicacao = RuntimeEnvironment.getApplication();
        // The simulated system wraps the same Robolectric application that Transacoes receives.
        SistemaAndroidSimulado sistema = new SistemaAndroidSimulado(aplicacao);

        // The icon is loaded from the test resources; colors are passed as hex strings.
        Personalizacao personalizacao = new Personalizacao.Builder()
                .informaCorFundoToolbar("#1565C0")
                .informaCorFonte("#212121")
                .informaIconeToolbar(new File(getClass().getResource("/icone.png").toURI()))
                .build();
        // All five capability flags are true, and a personalization is given, so
        // existePersonalizacao is true as well.
        DadosAutomacao dados = new DadosAutomacao("Caixa Exemplo", "1.0", "Loja Exemplo",
                true, true, true, true, true, personalizacao);
        Transacoes transacoes = Transacoes.obtemInstancia(dados, aplicacao);

        // No payment app is installed yet, so the catch expects AplicacaoNaoInstaladaExcecao and
        // only prints its name.
        try {
            sistema.executa(() -> transacoes.realizaTransacao(venda("0", "1000")));
        } catch (AplicacaoNaoInstaladaExcecao e) {
            System.out.println("Sem aplicacao de pagamento: " + e.getClass().getSimpleName());
        }
        sistema.instalaAplicacaoPagamento();

        SaidaTransacao venda1 = sistema.executa(() -> transacoes.realizaTransacao(venda("1", "1500")));
        imprime("Venda 1", venda1);
        // Sale 1 is confirmed right away by its confirmation identifier.
        confirma(sistema, transacoes, venda1);

        // Sale 2 is left unconfirmed; its identifier is used later to resolve the pending
        // transaction.
        SaidaTransacao venda2 = sistema.executa(() -> transacoes.realizaTransacao(venda("2", "2500")));
        imprime("Venda 2 (nao confirmada)", venda2);

        SaidaTransacao venda3 = sistema.executa(() -> transacoes.realizaTransacao(venda("3", "990")));
        imprime("Venda 3", venda3);
        // The pending data comes from sale 3's output and is printed with its NSU, provider and
        // merchant id.
        TransacaoPendenteDados pendente = venda3.obtemDadosTransacaoPendente();
        System.out.println("  pendente: " + venda3.existeTransacaoPendente() + ", NSU " + pendente.obtemNsuTransacao()
                + ", provedor " + pendente.obtemNomeProvedor() + ", estabelecimento " + pendente.obtemIdentificadorEstabelecimento());
        Confirmacao confirmacaoVenda2 = new Confirmacao()
                .informaIdentificadorConfirmacaoTransacao(venda2.obtemIdentificadorConfirmacaoTransacao());
        // The lambda returns null because executa expects a value even for void calls.
        sistema.executa(() -> {
            transacoes.resolvePendencia(pendente, confirmacaoVenda2);
            return null;
        });
        System.out.println("  pendencia resolvida");
        // Sale 3 is confirmed only after the pending item is resolved.
        confirma(sistema, transacoes, venda3);

        // The cancellation points back to sale 1 by amount, host NSU and transaction date-time.
        EntradaTransacao cancelamento = new EntradaTransacao(Operacoes.CANCELAMENTO, "4")
                .informaValorTotal("1500")
                .informaNsuHostOriginal(venda1.obtemNsuHost())
                .informaDataHoraTransacaoOriginal(venda1.obtemDataHoraTransacao());
        SaidaTransacao cancelada = sistema.executa(() -> transacoes.realizaTransacao(cancelamento));
        imprime("Cancelamento da venda 1", cancelada);
        System.out.println("  NSU original: " + cancelada.obtemNsuHostOriginal()
                + ", pendente: " + cancelada.existeTransacaoPendente());
        // Cancellations are confirmed the same way as sales.
        confirma(sistema, transacoes, cancelada);

        // The version info is read directly, outside executa.
        Versoes versoes = transacoes.obtemVersoes();
        System.out.println("Versoes: biblioteca " + versoes.obtemVersaoBiblioteca() + ", aplicacoes " + versoes.obtemVersaoApk());
    }

    /**
     * Every sale uses the same currency code, credit card and A_VISTA financing; only the id and
     * the amount vary.
     */
    private static EntradaTransacao venda(String identificador, String valor) {
        return new EntradaTransacao(Operacoes.VENDA, identificador)
                .informaValorTotal(valor)
                .informaCodigoMoeda("986")
                .informaTipoCartao(Cartoes.CARTAO_CREDITO)
                .informaTipoFinanciamento(Financiamentos.A_VISTA);
    }

    /**
     * Builds the confirmation from the output's identifier and runs confirmaTransacao inside
     * executa.
     */
    private static void confirma(SistemaAndroidSimulado sistema, Transacoes transacoes, SaidaTransacao saida) throws Exception {
        Confirmacao confirmacao = new Confirmacao()
                .informaIdentificadorConfirmacaoTransacao(saida.obtemIdentificadorConfirmacaoTransacao());
        sistema.executa(() -> {
            transacoes.confirmaTransacao(confirmacao);
            return null;
        });
        System.out.println("  confirmada: " + saida.obtemIdentificadorConfirmacaoTransacao());
    }

    /**
     * Prints the output's result, operation, amount, NSUs, date-time, receipt copies and full
     * receipt on one line.
     */
    private static void imprime(String titulo, SaidaTransacao saida) {
        System.out.println(titulo + ": resultado " + saida.obtemResultadoTransacao() + " " + saida.obtemMensagemResultado()
                + ", " + saida.obtemOperacao() + " de " + saida.obtemValorTotal() + " (" + saida.obtemCodigoMoeda() + ")"
                + ", NSU " + saida.obtemNsuHost() + "/" + saida.obtemNsuLocal() + ", em " + saida.obtemDataHoraTransacao()
                + ", vias " + saida.obtemViasImprimir() + ", comprovante " + saida.obtemComprovanteCompleto());
    }
}
