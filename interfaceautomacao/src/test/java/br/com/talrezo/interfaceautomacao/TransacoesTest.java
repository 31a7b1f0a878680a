/*
 * Exercises Transacoes end to end under Robolectric, with SistemaAndroidSimulado delivering the
 * started services and activities and AplicacaoPagamentoSimulada answering them. Every test builds
 * automation data carrying a font color and a toolbar icon, installs the payment application when
 * it needs one, and runs the blocking Transacoes calls through sistema.executa so that the main
 * thread keeps delivering Intents meanwhile. The simulated application numbers its NSUs from 1 and
 * remembers every unconfirmed sale, so tests with several sales depend on the order of sale,
 * confirmation and resolution.
 */
package br.com.talrezo.interfaceautomacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;

import br.com.talrezo.interfaceautomacao.espec.Customization;
import br.com.talrezo.interfaceautomacao.espec.PosData;
import br.com.talrezo.interfaceautomacao.espec.TransactionConfirmation;
import br.com.talrezo.simulado.AplicacaoPagamentoSimulada;
import br.com.talrezo.simulado.SistemaAndroidSimulado;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TransacoesTest {

    private SistemaAndroidSimulado sistema;

    private DadosAutomacao dados;

    private Transacoes transacoes;

    /**
     * Kept so a test can compare the Base64 sent in the request with the bytes of this same file.
     */
    private File icone;

    /**
     * Runs before each test, so every test starts with a fresh SistemaAndroidSimulado and no
     * payment application installed until the test installs one.
     */
    @Before
    public void prepara() throws Exception {
        Application aplicacao = RuntimeEnvironment.getApplication();
        sistema = new SistemaAndroidSimulado(aplicacao);
        icone = new File(getClass().getResource("/icone.png").toURI());
        Personalizacao personalizacao = new Personalizacao.Builder()
                .informaCorFonte("#212121").informaIconeToolbar(icone).build();
        dados = new DadosAutomacao("Caixa", "1.0", "Loja", true, true, true, true, true, personalizacao);
        transacoes = Transacoes.obtemInstancia(dados, aplicacao);
    }

    /**
     * Builds a sale with automation transaction id "42" and the given total, and runs
     * realizaTransacao on a worker thread through executa, since that call blocks while the main
     * thread delivers the request and the answer.
     */
    private SaidaTransacao vende(String valor) throws Exception {
        EntradaTransacao venda = new EntradaTransacao(Operacoes.VENDA, "42").informaValorTotal(valor);
        return sistema.executa(() -> transacoes.realizaTransacao(venda));
    }

    /**
     * Also goes through executa, so that the confirmation Intent reaches the payment application,
     * which then drops that sale from its unconfirmed ones.
     */
    private void confirma(String identificador) throws Exception {
        Confirmacao confirmacao = new Confirmacao().informaIdentificadorConfirmacaoTransacao(identificador);
        sistema.executa(() -> {
            transacoes.confirmaTransacao(confirmacao);
            return null;
        });
    }

    @Test
    public void vendaTrazARespostaDaAplicacaoEALevaAPersonalizacao() throws Exception {
        AplicacaoPagamentoSimulada pagamento = sistema.instalaAplicacaoPagamento();
        SaidaTransacao saida = vende("1500");

        assertEquals(0, saida.obtemResultadoTransacao());
        assertEquals(Operacoes.VENDA, saida.obtemOperacao());
        assertEquals("1500", saida.obtemValorTotal());
        assertEquals("42", saida.obtemIdentificadorTransacaoAutomacao());
        // The first sale of a freshly installed application gets NSU 1 written with six digits,
        // and the receipt's third line is "NSU " plus that NSU, after the POS name and the
        // operation with its amount.
        assertEquals("000001", saida.obtemNsuHost());
        assertEquals("NSU 000001", saida.obtemComprovanteCompleto().get(2));
        // The application always asks for confirmation, and with no earlier sale there is nothing
        // pending yet.
        assertTrue(saida.obtemInformacaoConfirmacao());
        assertFalse(saida.existeTransacaoPendente());

        // The last request is kept by parent object name, so the customization sent with the sale
        // can be checked key by key, the icon as Base64 of the file's bytes.
        Map<String, Map<String, String>> pedido = pagamento.obtemUltimoPedido();
        assertEquals("true", pedido.get(PosData.POS_DATA).get(PosData.CLIENT_CUSTOMIZATION));
        Map<String, String> personalizacao = pedido.get(Customization.POS_CUSTOMIZATION);
        assertEquals("#212121", personalizacao.get(Customization.FONT_COLOR));
        assertEquals(Base64.getEncoder().encodeToString(Files.readAllBytes(icone.toPath())),
                personalizacao.get(Customization.TOOLBAR_ICON));
    }

    @Test
    public void respostaQueChegaAntesDoRetornoDoStartServiceNaoSePerde() throws Exception {
        sistema.instalaAplicacaoPagamento();
        // O startService so retorna depois de a resposta ja ter chegado ao Receiver.
        transacoes = Transacoes.obtemInstancia(dados, new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public ComponentName startService(Intent servico) {
                ComponentName componente = super.startService(servico);
                try {
                    // While the worker thread sleeps here, the main thread in executa polls every
                    // 10 ms and delivers both the request and the answer, so the answer arrives
                    // before startService returns.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                return componente;
            }
        });
        assertEquals("1500", vende("1500").obtemValorTotal());
    }

    @Test
    public void semAplicacaoDePagamentoLancaAplicacaoNaoInstalada() {
        // With nothing installed no activity handles the app URIs; executa rethrows the worker's
        // exception, so the expected AplicacaoNaoInstaladaExcecao reaches assertThrows directly.
        assertThrows(AplicacaoNaoInstaladaExcecao.class, () -> vende("1500"));
    }

    @Test
    public void confirmacaoChegaAAplicacaoComOIdentificador() throws Exception {
        AplicacaoPagamentoSimulada pagamento = sistema.instalaAplicacaoPagamento();
        String identificador = vende("1500").obtemIdentificadorConfirmacaoTransacao();
        confirma(identificador);

        // The confirmation id is "CONF" plus the NSU; the later sale coming back without a pending
        // transaction shows the application removed the confirmed one.
        assertEquals(identificador, pagamento.obtemUltimoPedido()
                .get(TransactionConfirmation.CONFIRMATION).get(TransactionConfirmation.CONFIRMATION_TRANSACTION_ID));
        assertFalse(vende("900").existeTransacaoPendente());
    }

    @Test
    public void vendaNaoConfirmadaFicaPendenteAteResolvida() throws Exception {
        sistema.instalaAplicacaoPagamento();
        SaidaTransacao naoConfirmada = vende("1500");
        SaidaTransacao seguinte = vende("900");

        // The first sale was never confirmed, so the application reports it as pending in the
        // second sale's answer, with its NSU (000001) as the pending NSU.
        assertTrue(seguinte.existeTransacaoPendente());
        TransacaoPendenteDados pendente = seguinte.obtemDadosTransacaoPendente();
        assertEquals(naoConfirmada.obtemNsuHost(), pendente.obtemNsuTransacao());

        Confirmacao confirmacao = new Confirmacao()
                .informaIdentificadorConfirmacaoTransacao(naoConfirmada.obtemIdentificadorConfirmacaoTransacao());
        sistema.executa(() -> {
            transacoes.resolvePendencia(pendente, confirmacao);
            return null;
        });
        // resolvePendencia cleared only the first sale, by its NSU; the second is still
        // unconfirmed and must be confirmed too before a third sale comes back with nothing
        // pending.
        confirma(seguinte.obtemIdentificadorConfirmacaoTransacao());
        assertFalse(vende("100").existeTransacaoPendente());
    }

    @Test
    public void respostaSemSaidaRetornaNull() throws Exception {
        // cancelaProximaTransacao makes the next answer come without an output parameter, which
        // realizaTransacao is expected to turn into null.
        sistema.instalaAplicacaoPagamento().cancelaProximaTransacao();
        assertNull(vende("1500"));
    }

    @Test
    public void obtemVersoesTrazABibliotecaEAAplicacaoInstalada() throws Exception {
        sistema.instalaAplicacaoPagamento();
        // Called without executa, so it has to return without any Intent being delivered; the APK
        // map is expected to hold the installed label with its versionName.
        Versoes versoes = transacoes.obtemVersoes();

        assertEquals("1.0.0", versoes.obtemVersaoBiblioteca());
        assertEquals(Collections.singletonMap(AplicacaoPagamentoSimulada.NOME, AplicacaoPagamentoSimulada.VERSAO),
                versoes.obtemVersaoApk());
    }
}
